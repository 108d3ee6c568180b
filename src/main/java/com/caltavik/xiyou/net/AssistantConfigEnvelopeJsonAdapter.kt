/*
 * Reads and writes AssistantConfigEnvelope, passing the nested data property to an adapter
 * obtained from the moshi parameter. Reading tracks in a bit mask whether data appeared. If it
 * did, the primary constructor is called; otherwise a cached reflective constructor lets the class
 * default apply. Writing always hands data to its adapter, even when it is null.
 */
package com.caltavik.xiyou.net

import W4.A_2

import java.lang.reflect.Constructor

import l3.k_2
import l3.o_2
import l3.r_2
import l3.y_2

import m3.e_2

class AssistantConfigEnvelopeJsonAdapter(
    moshi: y_2
) : k_2<AssistantConfigEnvelope>() {
    private val options: A_2 = A_2.A0("data")

    private val dataAdapter: k_2<AssistantConfigPayload?> =
        moshi.c(AssistantConfigPayload::class.java, emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<AssistantConfigEnvelope>? = null

    override fun b(reader: o_2): AssistantConfigEnvelope {
        reader.d()

        var dataValue: AssistantConfigPayload? = null
        // A cleared bit marks a property read from JSON; set bits fall back to constructor defaults
        var mask = -1
        while (reader.j()) {
            when (reader.R(options)) {
                -1 -> {
                    reader.S()
                    reader.T()
                }

                0 -> {
                    dataValue = dataAdapter.b(reader)
                    // Clearing bit 0 of -1 gives 0xfffffffe, the value tested after the loop.
                    mask = mask and 0xfffffffe.toInt()
                }
            }
        }
        reader.f()
        // Example: input that never reaches case 0 leaves mask at -1, so the reflective branch
        // runs and data takes its default of null.
        return if (mask == 0xfffffffe.toInt()) {
            AssistantConfigEnvelope(
                data = dataValue,
            )
        } else {
            // Looked up once and cached in the volatile field; concurrent first calls may each
            // look it up, and any of the equal results may be kept.
            val localConstructor: Constructor<AssistantConfigEnvelope> = constructorRef ?:
                AssistantConfigEnvelope::class.java.getDeclaredConstructor(
                    AssistantConfigPayload::class.java,
                    Int::class.javaPrimitiveType,
                    e_2.c,
                ).also { constructorRef = it }
            localConstructor.newInstance(
                dataValue,
                mask,
                null,
            )
        }
    }

    override fun d(writer: r_2, value_: AssistantConfigEnvelope?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.d()
        writer.g("data")
        dataAdapter.d(writer, value_.data)
        writer.e()
    }

    /**
     * Capacity 45 is 21 for "GeneratedJsonAdapter(", 23 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("AssistantConfigEnvelope").append(')')
    }
}
