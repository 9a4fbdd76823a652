// The object that DocumentUploadSheet's Hilt base (HiltFragmentBase) injects into the
// sheet's `callback` field; nothing calls a member of it.
package app.common

class DocumentResultCallback
