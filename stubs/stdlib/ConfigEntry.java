// Stands for kotlin.jvm.internal.Ref.ObjectRef under the name the report's Java coroutine bodies import
// (stdlib.ConfigEntry): a captured, mutable local; value is the element.
package stdlib;

public final class ConfigEntry {
    public Object value;
}
