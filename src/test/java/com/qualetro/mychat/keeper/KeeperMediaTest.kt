package com.qualetro.mychat.keeper

import com.qualetro.feature.core.model.keeper.KeeperFileType
import com.qualetro.mychat.keeper.data.model.ReadFileItem
import com.qualetro.mychat.keeper.data.model.toKeeperMediaModel
import com.qualetro.mychat.keeper.domain.KeeperMediaUrlsManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class KeeperMediaTest {

    @After
    fun clear() = KeeperMediaUrlsManager.destroy()

    @Test
    fun readFileItemMapsItsExtensionAndKeepsThumbnailAndSignedParts() {
        val video = ReadFileItem(preSignedUrl = "https://cdn.test/v.mp4", fileType = ".mp4", thumbnail = "https://cdn.test/t.jpg",
            policy = "p", signature = "s", keyPairId = "k").toKeeperMediaModel()
        assertEquals(KeeperFileType.VIDEO, video.fileType)
        assertEquals("https://cdn.test/t.jpg", video.thumbnail)
        assertEquals("k", video.keyPairId)
        assertEquals(KeeperFileType.DOCUMENT, ReadFileItem(fileType = ".pdf").toKeeperMediaModel().fileType)
        assertEquals(KeeperFileType.IMAGE, ReadFileItem(fileType = ".jpeg").toKeeperMediaModel().fileType)
        assertEquals(KeeperFileType.DEFAULT, ReadFileItem(fileType = ".MP4").toKeeperMediaModel().fileType)
    }

    @Test
    fun aFileCodeResolvesThroughTheCacheButAUrlIsItsOwnAnswer() {
        KeeperMediaUrlsManager.addUrl("FC-1", "https://cdn.test/a.png")
        assertEquals("https://cdn.test/a.png", KeeperMediaUrlsManager.getUrlFromFileCode("FC-1"))
        assertEquals("https://cdn.test/b.png", KeeperMediaUrlsManager.getUrlFromFileCode("https://cdn.test/b.png"))
        assertNull(KeeperMediaUrlsManager.getUrlFromFileCode("FC-2"))
    }
}
