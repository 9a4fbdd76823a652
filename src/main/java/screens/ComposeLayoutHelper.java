package screens;

/** Helpers the decompiled data classes call for their generated toString. */
public final class ComposeLayoutHelper {
    private ComposeLayoutHelper() {
    }

    /** Sets the node's composite key hash (as a0.h_2.z), as layout code does on insertion or when it changed. */
    public static void setCompositeKeyHash(int hash, androidx.compose.runtime.Composer composer, int key, kotlin.jvm.functions.Function2<?, ?, kotlin.Unit> block) {
        a0.h_2.z(hash, composer, key, block);
    }

    /** Appends the number and the closing text, and returns the built string. */
    public static String appendIntAndBuild(StringBuilder builder, int value, String end) {
        return builder.append(value).append(end).toString();
    }

    /** The text followed by the value (the generated binders' error messages). */
    public static String concat(String text, Object value) {
        return text + value;
    }

    public static String format(String text, Object value) {
        return concat(text, value);
    }

    /** A vertical gap of the dimension resource's height, drawn into the caller's composer. */
    public static void dimensionSpacer(int dimenRes, androidx.compose.runtime.Composer composer,
            androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer current) {
        DimensionSpacer.drawDimensionSpacer(dimenRes, modifier, composer);
    }

    public static void verticalSpace(int dimenRes, androidx.compose.runtime.Composer composer,
            androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer current) {
        dimensionSpacer(dimenRes, composer, modifier, current);
    }

    /** The fragment's activity's default view-model factory ([description] names the checked call). */
    public static androidx.lifecycle.ViewModelProvider.Factory defaultFactory(androidx.fragment.app.Fragment fragment, String description) {
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
    }

    /** The fragment's activity's view-model store ([description] names the checked call). */
    public static androidx.lifecycle.ViewModelStore viewModelStore(androidx.fragment.app.Fragment fragment, String description) {
        return fragment.requireActivity().getViewModelStore();
    }

    /** Sets a layout node's composite key hash (remembered, then applied with the setter), as a0.h_2.z does. */
    public static void updateCompositeKeyHash(int keyHash, androidx.compose.runtime.Composer composer, int key,
            kotlin.jvm.functions.Function2<?, ?, kotlin.Unit> setter) {
        a0.h_2.z(keyHash, composer, key, setter);
    }

    /** Runs a layout's modifier materializer and opens its content group [groupKey], as a0.h_2.B does. */
    public static void materializeModifierAndStartGroup(int changed, kotlin.jvm.functions.Function3<?, ?, ?, ?> materializer,
            Object updater, androidx.compose.runtime.Composer composer, int groupKey) {
        a0.h_2.B(changed, materializer, updater, composer, groupKey);
    }

    /** The same key hash update under the name the decompiled documents list calls it. */
    public static void updateKeyHash(int keyHash, androidx.compose.runtime.Composer composer, int key,
            kotlin.jvm.functions.Function2<?, ?, kotlin.Unit> setter) {
        updateCompositeKeyHash(keyHash, composer, key, setter);
    }

    /** Remembers a click callback that runs the documents list's add action. */
    public static kotlin.jvm.functions.Function0<Object> rememberUploadCallback(kotlin.jvm.functions.Function0<?> action, int kind,
            androidx.compose.runtime.Composer composer) {
        kotlin.jvm.functions.Function0<Object> callback = () -> action.invoke();
        composer.updateRememberedValue(callback);
        return callback;
    }

    /** Closes [closeable] when it is one (MainThreadCloseables.closeAll), leaving any failure to close unreported. */
    public static void closeQuietly(Object closeable) {
        if (closeable instanceof AutoCloseable) {
            try {
                ((AutoCloseable) closeable).close();
            } catch (Exception ignored) {
            }
        }
    }
}
