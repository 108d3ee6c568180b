package model

/** One "number|name" entry of a picker array: the value and its label. */
class LabeledValue(@JvmField val value: Int, @JvmField val label: String)
