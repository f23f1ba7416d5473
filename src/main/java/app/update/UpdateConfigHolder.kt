/*
 * Holds the AppInfo set by UpdateChecker.install. Reading param before that throws, because it is
 * lateinit.
 */
package app.update

import app.update.data.AppInfo

internal object UpdateConfigHolder {

    lateinit var param: AppInfo
}
