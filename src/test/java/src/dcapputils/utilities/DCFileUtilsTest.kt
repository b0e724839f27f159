package src.dcapputils.utilities

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class DCFileUtilsTest {

    @Test
    fun namePartsOfAStreamUrl() {
        val url = "https://cdn.test/video/42/hls/index.m3u8?token=abc"
        assertEquals("index.m3u8", DCFileUtils.getFileNameFromFullPath(url))
        assertEquals(".m3u8", DCFileUtils.getExtension(url))
        assertEquals("hls", DCFileUtils.getLastFolderOfFile(url))
        assertEquals("", DCFileUtils.getExtension("https://cdn.test/video/stream"))
    }

    @Test
    fun theKindOfAFileComesFromItsExtension() {
        assertTrue(DCFileUtils.isFileTypePDF("https://cdn.test/certificates/CME-2024.PDF"))
        assertFalse(DCFileUtils.isFileTypePDF("https://cdn.test/pdf/viewer"))
        assertTrue(DCFileUtils.isFileTypeVideo("/files/DocTalk/case.mp4"))
        assertEquals(true, DCFileUtils.isFileTypeHls("https://cdn.test/a/index.m3u8?x=1"))
        assertNull(DCFileUtils.isFileTypeGif(null))
        assertTrue(DCFileUtils.checkIsUrl(" HTTPS://cdn.test/a.png"))
        assertFalse(DCFileUtils.checkIsUrl("/storage/emulated/0/a.png"))
        assertTrue(DCFileUtils.isEmptyString("null"))
    }
}
