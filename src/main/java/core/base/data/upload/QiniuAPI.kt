/*
 * Makes app.upload.QiniuAPI reachable under this package's name.
 */
package core.base.data.upload

typealias QiniuAPI = app.upload.QiniuAPI
