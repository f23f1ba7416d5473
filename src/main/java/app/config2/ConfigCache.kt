package app.config2

/**
 * Lists read once per process and kept: [configsByKey] holds the jobs of each industry of the
 * bundled IndustryAndJobs.json, industries in file order.
 */
object ConfigCache {
    val configsByKey: MutableMap<String, MutableList<String>> = LinkedHashMap()
}
