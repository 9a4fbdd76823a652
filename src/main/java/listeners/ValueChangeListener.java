package listeners;

/** Told of a changed number with its two labels and a flag (ValueHolder keeps it). */
public interface ValueChangeListener {
    void onValueChanged(int value, String first, String second, boolean flag);
}
