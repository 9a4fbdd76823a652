package filters;

/**
 * Companion object of NotificationFilters; no caller uses a member of it.
 */
public final class NotificationFilterCompanion {
}
