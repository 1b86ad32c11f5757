/*
 * Tests the Koin-built network stack directly, with no screen: login and account selection, an
 * inbox list, a workflow, and JSON parsing through the app's Moshi. setUp starts a StandInServer
 * and points every environment at it before any Koin lookup. Lookups go through GlobalContext, so
 * the graph that AppIDocs started is the one tested. The data extension turns any result other
 * than ApiSuccess into a test failure.
 */
package kz.talvalin.idocs.core.network

import android.content.Context
import app.environment2.EgovQrEnvironment
import app.environment2.FoldersEnvironment
import app.environment2.GeneralApiEnvironment
import app.environment2.IdentificationEnvironment
import app.environment2.NotificationEnvironment
import app.environment2.OldPreviewLoadEnvironment
import app.network.api.DocumentApi
import kotlinx.coroutines.runBlocking
import kz.talvalin.feature.login.data.LoginNetworkApi
import kz.talvalin.feature.login.data.dto.LoginDto
import kz.talvalin.idocs.core.network.common.ApiError
import kz.talvalin.idocs.core.network.common.ApiException
import kz.talvalin.idocs.core.network.common.ApiResult
import kz.talvalin.idocs.core.network.common.ApiSuccess
import kz.talvalin.idocs.core.network.common.string
import com.squareup.moshi.Moshi
import kz.talvalin.idocs.data.api.DocumentListApi
import kz.talvalin.idocs.data.dto.DocumentResponseV3
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import preferences.TokenPreferences
import standin.StandInServer

/** The network layer as AppIDocs starts it in Koin, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class NetworkLayerTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer.start(0)
        val app = RuntimeEnvironment.getApplication()
        val editor = app.getSharedPreferences("environment_preferences", Context.MODE_PRIVATE).edit()
        // Each environment constant's name is used as the preference key, and all of them get the
        // same base URL.
        listOf(
            IdentificationEnvironment.IDENTIFICATION, GeneralApiEnvironment.GENERAL_API,
            NotificationEnvironment.NOTIFICATION, FoldersEnvironment.FOLDERS,
            EgovQrEnvironment.EGOV_QR, OldPreviewLoadEnvironment.OLD_PREVIEW_LOAD,
        ).forEach { editor.putString(it.name, server.baseUrl()) }
        editor.commit()
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    private inline fun <reified T : Any> get(): T = GlobalContext.get().get()

    /**
     * The failure message is the result's string(); for an ApiException its exception becomes the
     * cause, so the underlying error shows in the trace.
     */
    private fun <T> ApiResult<T>.data(): T =
        (this as? ApiSuccess<T>)?.data ?: throw AssertionError(string(), (this as? ApiException)?.exception)

    /** Stores a token where ServiceInterceptor reads it. */
    private fun useToken(token: String?) {
        // commit stores the token synchronously, before the next request is made.
        get<TokenPreferences>().editor.putString("authorization_token", token).commit()
    }

    private suspend fun loginAndSelect(account: String): LoginNetworkApi {
        val api = get<LoginNetworkApi>()
        // The login token is stored first so setAccount is sent with it; setAccount's answer then
        // replaces it with the account's token, which later calls use.
        useToken(api.login(LoginDto("900101300001", "Secret-1")).data().token)
        useToken(api.setAccount(account).data().token)
        return api
    }

    @Test
    fun goodLoginGivesToken() = runBlocking {
        val result = get<LoginNetworkApi>().login(LoginDto("900101300001", "Secret-1"))
        assertTrue(result.data().token.isNotEmpty())
    }

    @Test
    fun badLoginGivesApiError() = runBlocking {
        val result = get<LoginNetworkApi>().login(LoginDto("900101300001", "wrong"))
        // A cast, not a check: any other result type fails with ClassCastException, and the smart
        // cast then gives access to code and message.
        result as ApiError
        assertEquals(400, result.code)
        // The message joins the server's title, its detail and the HTTP status line with newlines.
        assertEquals("Authorization error\nInvalid IIN or password\n400 Bad Request", result.message)
    }

    @Test
    fun requiredActionsListLoads() = runBlocking {
        loginAndSelect("emp-101")
        val list = get<DocumentListApi>()
            .newDocumentListInbox(20, 0, "date", "DESC", "", "", "").data()
        // Expects one page to hold the whole inbox: totalCount must equal the number of rows
        // returned.
        assertEquals(list.document!!.size, list.totalCount)
        assertTrue(list.document!!.all { it.id != null })
    }

    @Test
    fun errorBodyBecomesApiError() = runBlocking {
        // setAccount is called again with emp-101's token while asking for an account the server
        // does not hold.
        val result = loginAndSelect("emp-101").setAccount("emp-999") as ApiError
        assertEquals(404, result.code)
        assertEquals("Account not found\nNo account emp-999 for this user\n404 Not Found", result.message)
    }

    /** OData rows whose flags are JSON null read, and write back, through the app's Moshi. */
    @Test
    fun odataRowsTakeNullFlags() {
        val adapter = get<Moshi>().adapter(DocumentResponseV3::class.java)
        val json = """{"value":[{"Id":"doc-1","Counterparties":[{"Id":"c-200","IsPrimary":null,"IsSign":null}],""" +
            """"WorkflowStepEmployees":[{"Id":"emp-101","IsPrimary":null,"IsSign":null}],"AvailableDocumentActions":[{"ActionRoute":"sign","CanUseBulk":null}]}]}"""
        val row = adapter.fromJson(json)!!.value!!.single()
        assertEquals(listOf(null, null, null, null, null),
            listOf(row.counterparties!!.single().isPrimary, row.counterparties!!.single().isSign, row.workflowStepEmployees!!.single().isPrimary,
                row.workflowStepEmployees!!.single().isSign, row.availableDocumentActions!!.single().canUseBulk))
        // Parses, writes back and parses again; equality with the first parse shows the null flags
        // survive being written out.
        assertEquals(row, adapter.fromJson(adapter.toJson(adapter.fromJson(json)))!!.value!!.single())
    }

    @Test
    fun workflowHasInternalSteps() = runBlocking {
        loginAndSelect("emp-101")
        val doc = get<DocumentApi>().getWorkflow("doc-101").data()
        @Suppress("UNCHECKED_CAST")
        val held = (server.document("doc-101")["workflow"] as Map<String, Any?>)["steps"] as List<Map<String, Any?>>
        // action is held as a JSON Number, so it is converted to Int before comparing with the
        // parsed step.
        assertEquals(
            held.map { listOf(it["id"], it["employeeId"], (it["action"] as Number).toInt(), it["isAccepted"]) },
            doc.workflowInternal!!.steps!!.map { listOf(it.id, it.employee?.id, it.action, it.isAccepted) },
        )
        // The plain workflow field must hold the same value as the internal workflow, and the
        // external workflow must be absent.
        assertEquals(doc.workflowInternal, doc.workflow)
        assertEquals(null, doc.workflowExternal)
    }
}
