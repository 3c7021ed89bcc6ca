package unnamed

import java.security.GeneralSecurityException

/** What a keyset holds, for monitoring: its annotations, one entry per key, and the primary key id. */
class KeysetReport(val annotations: KeysetAnnotations?, val entries: List<KeysetReportEntry>, val primaryKeyId: Int?)

/**
 * One key as reported: its state, id, type and output prefix.
 */
class KeysetReportEntry(val state: EntryState, val keyId: Int, val keyType: String, val keyPrefix: String)

enum class EntryState { ENABLED, DISABLED, DESTROYED }

/** Annotations attached to a keyset for monitoring. */
class KeysetAnnotations(val values: Map<String, String>)

/** The output prefix a key puts in front of its output. */
enum class OutputPrefix { TINK, LEGACY, RAW, CRUNCHY }

/** One key of a set: status 3, 4 and 5 are enabled, disabled and destroyed. */
class KeyEntry<P>(val primitive: P, val status: Int, val keyId: Int, val keyType: String, val outputPrefix: OutputPrefix)

/** The keys of a set, grouped by output prefix, with the set's annotations and primary key. */
class KeyEntrySet<P>(val annotations: Any?, private val groups: Map<String, List<KeyEntry<P>>>, val primaryEntry: Any?) {
    /**
     * One list per group; reaching every key means walking each list.
     */
    fun allEntries(): Collection<List<KeyEntry<P>>> = groups.values
}

/** Collects a KeysetReport; entries turns null once build() has run. */
class KeysetReportBuilder {
    /**
     * Handed to the report as it is, without a copy, so entries added here are the report's
     * entries.
     */
    var entries: ArrayList<KeysetReportEntry>? = ArrayList()
    var annotations: KeysetAnnotations? = null
    var primaryKeyId: Int? = null

    @Throws(GeneralSecurityException::class)
    fun build(): KeysetReport {
        // A second build() finds entries null and throws, so at most one report is built.
        val built = entries ?: throw IllegalStateException("cannot call build() twice")
        val primary = primaryKeyId
        // A primary id must match some entry. A null primary passes, even with no entries.
        if (primary != null && built.none { it.keyId == primary }) {
            throw GeneralSecurityException("primary key ID is not present in entries")
        }
        // Cleared only after the check passes, so a failed check leaves the builder able to try
        // again.
        entries = null
        return KeysetReport(annotations, built, primary)
    }
}
