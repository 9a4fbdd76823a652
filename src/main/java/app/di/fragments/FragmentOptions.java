/*
 * Builds two shared ComposableLambda constants once, at class initialization, wrapping the photo
 * and label content from AnimatedContentKt, each with false and its own fixed number.
 */
package app.di.fragments;

import ui.compose.wrappers.ComposableLambda;

public abstract class FragmentOptions {

    public static final ComposableLambda photoLambda;

    public static final ComposableLambda alternateLambda;

    static {
        Object animatedContent = AnimatedContentKt.photoContent();
        photoLambda = new ComposableLambda(animatedContent, false, 260349830);
        Object alternateContent = AnimatedContentKt.labelContent();
        alternateLambda = new ComposableLambda(alternateContent, false, 1068382333);
    }
}
