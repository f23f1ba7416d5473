package app.config

object AppConstants {
    @JvmField
    val DEFAULT_MODE: Int = 0

    init {
        // makes sure the referenced class is initialized
        i.m.b.f.d.a.b
    }
}
