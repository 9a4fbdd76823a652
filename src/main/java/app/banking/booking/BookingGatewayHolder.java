package app.banking.booking;

import com.brisaza.banking.gateway.BookingGateway;

import app.config2.CoreHelper;
import app.data.ServiceCreator;
import app.ledger.ui.LedgerScreens;
import stdlib.LazyValue;

public final class BookingGatewayHolder {
    public final ServiceCreator coreGateway;
    public final CoreHelper bookingStore;
    public final LazyValue bookingGatewayLazy;

    public BookingGatewayHolder(ServiceCreator coreGateway, CoreHelper bookingStore) {
        // Only coreGateway is null-checked; bookingStore may be null.
        LedgerScreens.requireNotNullParam(coreGateway, "coreGateway");
        this.coreGateway = coreGateway;
        this.bookingStore = bookingStore;
        // No gateway is built here; building it is left to the LazyValue read by bookingGateway.
        // The same gateway as app.dispatch.SwitchLambda's kind 19 builds.
        this.bookingGatewayLazy = new LazyValue<BookingGateway>(() -> coreGateway.create(BookingGateway.class));
    }

    public static BookingGateway bookingGateway(BookingGatewayHolder instance) {
        // The cast throws ClassCastException if the stored value is not a BookingGateway.
        return (BookingGateway) instance.bookingGatewayLazy.getValue();
    }

    public BookingGateway getBookingGateway() {
        return bookingGateway(this);
    }
}
