package app.entries;

/** An entry of ItemList's mode 1 holding a text; ItemList copies each entry when it is cloned. */
public class FragmentComponentEntry extends BookingRepository2 {
    public String text;

    public FragmentComponentEntry(String text) {
        this.text = text;
    }

    /** A new entry with the same text. */
    public FragmentComponentEntry copy() {
        return new FragmentComponentEntry(text);
    }

    @Override
    public String summary() {
        return text == null ? "" : text;
    }
}
