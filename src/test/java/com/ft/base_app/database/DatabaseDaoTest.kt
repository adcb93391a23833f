/*
 * Exercises the smartSwitchDao queries on a fresh in-memory Room database. JUnit creates a new
 * instance for each test method, so each test gets its own database. The tests check how this
 * phone's rows, received rows and sent rows are told apart.
 */
package com.ft.base_app.database

import androidx.room.Room
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DatabaseDaoTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), DatabaseHelper::class.java).build()
    private val dao = db.smartSwitchDao()

    @After
    fun tearDown() = db.close()

    /**
     * Each row uses its path as its name too; mime, rcv and date default to empty strings.
     */
    private fun row(path: String, type: String, mime: String = "", rcv: String = "", date: String = "") =
        runBlocking { dao.insertAllFiles(AllFilesEntity(0, path, path, 1, type, false, false, false, "",
            mimeType = mime, rcvOrBoth = rcv, rcvDate = date)) }

    @Test
    fun receivedAndSentRowsAreKeptApartFromThisPhonesRows() = runBlocking {
        row("/own.png", "Image")
        row("/got.png", "receive", "image/png", "received", "01/01/2025 - 10:00 am")
        row("/got.pdf", "receive", "application/pdf", "received", "01/01/2025 - 10:00 am")
        // This "receive" row has an empty rcvOrBoth, so every received query below leaves it out.
        row("/half.png", "receive", "image/png")
        row("/own.png", "sent", "image/png", date = "02/01/2025 - 09:00 am")

        assertEquals(2, dao.countReceiveFile())
        assertEquals(1, dao.countSentFile())
        assertEquals(setOf("/got.png", "/got.pdf"), dao.getAllReceivedFile().map { it.path }.toSet())
        assertEquals(listOf("/got.png"), dao.getAllImages().map { it.path })
        assertEquals(listOf("/got.pdf"), dao.getAllDocuments().map { it.path })
        // The two received rows share one date, and that date is listed once.
        assertEquals(listOf("01/01/2025 - 10:00 am"), dao.getAllReceiveDates())
        assertEquals(listOf("02/01/2025 - 09:00 am"), dao.getAllSentDates())
        assertEquals(listOf("/own.png"), dao.getAllSentFile().map { it.path })
        // The category query returns only this phone's Image row, not the sent row with the same
        // path.
        assertEquals(listOf("/own.png"), dao.getAllByCat("Image").map { it.path })
    }

    @Test
    fun aRescannedPathReplacesItsRowButNotItsSentRow() = runBlocking {
        row("/own.png", "Image")
        dao.updateValue("/own.png", true)
        row("/own.png", "sent")
        row("/own.png", "Image")
        // Inserting the same path and type again leaves one row with isSelected reset to false.
        // The sent row for that path is kept.
        assertEquals(listOf(false), dao.getAllByCat("Image").map { it.isSelected })
        assertEquals(1, dao.countSentFile())
    }
}
