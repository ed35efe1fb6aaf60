/*
 * Builds safe parcel bytes by hand and reads them back through the parcelable creators. It checks
 * that fields are matched by id in any order, that unknown ids are skipped, that nested objects
 * and lists are read, and that a header claiming more bytes than follow is rejected. size measures
 * a block on a scratch parcel, field writes a tagged header and that size before the payload, and
 * read rewinds the parcel before the creator parses it.
 */
package app.converter.parcel

import android.os.Parcel
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.google.android.gms.common.server.FavaDiagnosticsEntity
import com.google.android.gms.common.stats.WakeLockEvent
import diagnostics.DiagnosticsEntityCreator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import wakelock.parcel.WakeLockEventCreator

@RunWith(RobolectricTestRunner::class)
class ParcelCreatorsTest {

    /**
     * Writes the block into a fresh parcel and returns the number of bytes it took. The parcel is
     * recycled only after dataSize has been read.
     */
    private fun size(write: Parcel.() -> Unit): Int =
        Parcel.obtain().run { write(); dataSize().also { recycle() } }

    /** Writes a safe parcel object: a 0x4F45 header with the object's size, then tagged fields. */
    private fun Parcel.writeObject(fields: Parcel.() -> Unit) = field(0x4F45, fields)

    private fun Parcel.field(id: Int, value: Parcel.() -> Unit) {
        // The high 16 bits are all set and the low 16 bits hold the id, so id 3 gives 0xFFFF0003,
        // and the size is then written as a separate int.
        writeInt(0xFFFF0000.toInt() or id)
        // value runs twice: once into a scratch parcel to learn its size, then into this parcel.
        writeInt(size(value))
        value()
    }

    private fun <T> read(creator: android.os.Parcelable.Creator<T>, write: Parcel.() -> Unit): T {
        val parcel = Parcel.obtain()
        parcel.write()
        // Rewinds to the start so that the creator reads from the first header rather than from
        // the end left by writing.
        parcel.setDataPosition(0)
        return creator.createFromParcel(parcel).also { parcel.recycle() }
    }

    /**
     * The fields are written in reverse id order with an extra id 9 among them. The asserts can
     * pass only if the creator matches fields by id and skips id 9.
     */
    private fun Parcel.entry(version: Int, name: String, value: Int) = writeObject {
        field(3) { writeInt(value) }
        field(9) { writeString("unknown") }
        field(2) { writeString(name) }
        field(1) { writeInt(version) }
    }

    @Test
    fun convertersReadTheirFieldsInAnyOrderSkippingUnknownOnes() {
        val entry = read(CodeEntryCreator()) { entry(1, "high", 3) }
        assertEquals(listOf(1, 3), listOf(entry.versionCode, entry.value))
        assertEquals("high", entry.string)

        val converter = read(ConverterEntryCreator()) {
            writeObject {
                field(2) {
                    writeObject {
                        field(2) {
                            // The list is a count of 2, then a 1 written before each entry object.
                            writeInt(2)
                            writeInt(1); entry(1, "low", 1)
                            writeInt(1); entry(1, "mid", 2)
                        }
                        field(1) { writeInt(5) }
                    }
                }
                field(1) { writeInt(7) }
            }
        }
        assertEquals(7, converter.versionCode)
        assertEquals(5, converter.converter.versionCode)
        assertEquals(listOf("low", "mid"), converter.converter.entries.map { it.string })
        // A list object that carries only its version field yields null entries, not an empty
        // list.
        assertNull(read(ConverterListCreator()) { writeObject { field(1) { writeInt(1) } } }.entries)
    }

    @Test
    fun wakeLockAndDiagnosticsEventsAreRead() {
        // The wake lock fields come out of order. id 18 with value 1 reads back as
        // acquiredWithTimeout true, and hostPackage, which has no field, stays null.
        val event = read(WakeLockEventCreator()) {
            writeObject {
                field(18) { writeInt(1) }
                field(6) { writeStringList(listOf("com.a", "com.b")) }
                field(15) { writeFloat(0.5f) }
                field(2) { writeLong(1234L) }
                field(4) { writeString("lock") }
                field(7) { writeInt(99) }
                field(16) { writeLong(60_000L) }
            }
        } as WakeLockEvent
        assertEquals(1234L, event.timeMillis)
        assertEquals("lock", event.wakeLockName)
        assertEquals(listOf("com.a", "com.b"), event.callingPackages)
        assertEquals(0.5f, event.beginPowerPercentage, 0f)
        assertEquals(60_000L, event.timeout)
        assertEquals(true, event.acquiredWithTimeout)
        assertNull(event.hostPackage)

        val entity = read(DiagnosticsEntityCreator()) {
            writeObject { field(3) { writeInt(8) }; field(2) { writeString("ns") }; field(1) { writeInt(1) } }
        } as FavaDiagnosticsEntity
        assertEquals(listOf<Any>(1, "ns", 8), listOf(entity.versionCode, entity.namespace, entity.value))
    }

    @Test(expected = SafeParcelReader.ParseException::class)
    fun anObjectShorterThanItsHeaderIsRejected() {
        read(DiagnosticsEntityCreator()) {
            // The header claims 64 bytes, but only one 12-byte field follows: a 4-byte tag, a
            // 4-byte size and a 4-byte int. Reading must therefore fail with ParseException.
            writeInt(0xFFFF4F45.toInt())
            writeInt(64)
            field(1) { writeInt(1) }
        }
    }
}
