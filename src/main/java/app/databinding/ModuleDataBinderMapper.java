package app.databinding;

import androidx.databinding.DataBinderMapper;

/**
 * Base of the modules' data binding mappers: they bind by layout id only, so a look-up by tag finds
 * no layout here and binding ids have no names.
 */
public abstract class ModuleDataBinderMapper extends DataBinderMapper {
    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
