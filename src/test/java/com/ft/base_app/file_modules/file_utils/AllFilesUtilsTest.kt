/*
 * Checks that getFileType sorts a file into Doc, Image, Video, Audio or Other by its last
 * extension, in any letter case. A missing extension, txt, or an image name ending in .zip all
 * give Other.
 */
package com.ft.base_app.file_modules.file_utils

import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test

class AllFilesUtilsTest {
    @Test
    fun fileTypesFollowTheExtensionWhateverItsCase() {
        val names = listOf("a.PDF", "b.docx", "IMG.JPG", "c.gif", "d.mkv", "e.MOV", "f.mp3", "g.ogg", "h.txt", "README", "i.jpg.zip")
        assertEquals(listOf("Doc", "Doc", "Image", "Image", "Video", "Video", "Audio", "Audio", "Other", "Other", "Other"),
            names.map { AllFilesUtils.getFileType(File(it)) })
    }
}
