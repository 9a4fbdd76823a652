package work;

/**
 * Builds a work request: callers fill workSpec, then build() gives the WorkItem to enqueue.
 */
public abstract class WorkRequestBuilder {
    public final Spec workSpec = new Spec();

    public abstract Object build();

    /** What the callers set on the request before it is built. */
    public static final class Spec {
        public ConstraintSet constraints;
    }
}
