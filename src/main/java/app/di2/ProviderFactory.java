/*
 * A provider whose get() returns a new yl.i_2 on every call.
 */
package app.di2;

public final class ProviderFactory implements sm.a_2
{
    @Override
    public final Object get() {
        return new yl.i_2();
    }
}
