package unnamed

/** The PIN dialog as its callers name it. */
typealias PasswordDialog = PasswordFragment
