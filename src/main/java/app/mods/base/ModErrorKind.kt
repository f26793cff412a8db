/*
 * Error kinds that showError maps to a toast message or to silence.
 */
package app.mods.base

enum class ModErrorKind {
    FETCH_DATA,
    MOD_NOT_FOUND,
    DOWNLOADING
}
