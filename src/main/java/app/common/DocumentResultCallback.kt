// Missing from the first commit: the object that DocumentUploadSheet's Hilt base (HiltFragmentBase) injects into the
// sheet's `callback` field; nothing in the first commit calls a member of it.
package app.common

class DocumentResultCallback
