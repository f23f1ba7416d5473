/*
 * Keeps only the value bytes of one signing-block pair, not its ID.
 */
package app.channel.apk

internal class SigningEntry {
    val data: ByteArray

    constructor(id: Int, data: ByteArray) {
        this.data = data
    }

}
