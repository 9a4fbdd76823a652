package app.entries;

/** An entry of ItemList's mode 1: it gives the one-line summary the list prints. */
public abstract class BookingRepository2 {
    public abstract String summary();
}
