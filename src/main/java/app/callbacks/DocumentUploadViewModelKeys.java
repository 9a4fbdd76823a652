/*
 * Holds two shared ComposableLambda wrappers, for the UploadProgressOverlay icon and text content,
 * each created once when the class loads.
 */
package app.callbacks;

import ui.compose.wrappers.ComposableLambda;

// Shared composable lambda instances.
public abstract class DocumentUploadViewModelKeys {
    public static final ComposableLambda iconLambda = new ComposableLambda(
        UploadProgressOverlay.iconContent, false, 1651794435);
    public static final ComposableLambda textLambda = new ComposableLambda(
        UploadProgressOverlay.textContent, false, -370141301);
}
