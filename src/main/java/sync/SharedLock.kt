package sync

/** A lock object shared by the file cache's readers and writers. */
class SharedLock
