/*
 * Holds one ProviderFactory2 module in a final field set once by the constructor.
 */
package app.di2;

public final class ModuleHolder
{
    public final ProviderFactory2 module;
    
    public ModuleHolder(final ProviderFactory2 module) {
        this.module = module;
    }
}
