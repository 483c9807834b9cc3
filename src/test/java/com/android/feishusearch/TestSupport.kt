package com.android.feishusearch

import android.os.Looper
import com.android.feishusearch.app.Config
import com.android.feishusearch.app.ConfigData
import com.android.feishusearch.network.RequestUtils
import org.robolectric.Shadows.shadowOf
import stub.StubServer
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths

/** The stub server with the shipped data, started once per test class loader. */
val stubServer: StubServer by lazy { StubServer.start(0, Paths.get("stubs/server/data")) }

/** Points the app's config and API addresses at the stub, with the config state reset. */
fun pointAppAt(server: StubServer = stubServer) {
    Config.appConfigUrl = server.baseUrl() + "/config.php"
    Config.configData = ConfigData()
    Config.violation = null
    RequestUtils.baseUrl = server.baseUrl()
}

/** A stub server whose data folder holds only the given app-config JSON. */
fun stubWithAppConfig(json: String): StubServer {
    val dir: Path = Files.createTempDirectory("stub")
    Files.write(dir.resolve("app-config.json"), json.toByteArray())
    return StubServer.start(0, dir)
}

/** Runs the main looper until the condition holds, while background threads do their work. */
fun waitUntil(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < deadline) { "Condition not met in 10 s" }
        Thread.sleep(20)
    }
}
