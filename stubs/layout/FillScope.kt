// Stands for a Compose foundation item scope (named layout.FillScope by UiUtils) whose modifier fills
// the space its parent gives.
package layout

interface FillScope
