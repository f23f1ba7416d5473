package app.page

import app.ui.BaseFragment

/** Loads the page's data again from the server. */
fun BaseFragment.reloadData() = loadData(true)
