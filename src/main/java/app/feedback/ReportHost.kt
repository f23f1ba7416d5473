package app.feedback

/** A screen that sends reports; [reportRequest] sends the report of item [index] (again). */
interface ReportHost {
    fun reportRequest(index: Int)
}

/** A screen told when its report was received. */
interface SuccessHost {
    fun reportSuccessCallback()
}
