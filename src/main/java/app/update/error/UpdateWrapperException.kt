package app.update.error

internal class UpdateWrapperException(throwable: Throwable) : RuntimeException(throwable)
