// Stands for the app's own image picker (app.activityresult.ImagePickerObserver) under the shrunk name mf.b_2,
// built from (activity, sheet) as the upload sheet's permission requester.
package mf

typealias b_2 = app.activityresult.ImagePickerObserver
