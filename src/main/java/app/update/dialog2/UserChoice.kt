/*
 * The three answers a user can give to the update dialog.
 */
package app.update.dialog2

enum class UserChoice {
  Update, Ignore, Cancel
}
