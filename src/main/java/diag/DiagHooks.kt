package diag

/** The diagnostics reporter MainActivity installs once the transport exists. */
object DiagHooks {
    @JvmField
    var reporter: Any? = null
}
