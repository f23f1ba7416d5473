/*
 * One permission's result: its name, system description, grant state and never-ask flag.
 */
package app.permissions

data class Permission(val name: String,
                      val description: String,
                      val granted: Boolean,
                      val neverAsk: Boolean)
