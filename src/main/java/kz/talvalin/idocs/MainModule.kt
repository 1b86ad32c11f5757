package kz.talvalin.idocs

import app.document2.PreviewDocumentScreen
import app.comments.ChangeCommentAction
import app.comments.DeleteCommentAction
import app.comments.DownloadFileAction
import app.comments.LoadCommentsAction
import app.comments.Notifier
import app.comments.SendCommentAction
import app.document.PdfLoader
import app.document.EgovSigner
import app.network.ErrorHandler
import app.document.workflow.WorkflowMapper
import app.documents.repository.DocumentRepository
import document.workflow.WorkflowRepository
import kotlinx.coroutines.Dispatchers
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import logging.AppLogger
import org.koin.dsl.module
import remoteconfig.RemoteConfigService
import remoteconfig.RemoteConfigServiceImpl
import remote.CommentRemoteSource

/** What MainRootActivity resolves beyond the login feature's holders (the lists' and the preview's repositories). */
val mainModule = module {
    single<RemoteConfigService> { RemoteConfigServiceImpl(FirebaseRemoteConfig.getInstance()) }
    single { AppLogger() }
    factory { DocumentRepository(get()) }
    factory { WorkflowRepository(get(), Dispatchers.IO) }
    factory { WorkflowMapper(get()) }
    // The preview's comments: ServiceDefinition kinds 12 (CommentRemoteSource), 3 to 7 (the
    // actions) and 16 (Notifier).
    factory { CommentRemoteSource(get()) }
    factory { LoadCommentsAction(get()) }
    factory { DownloadFileAction(get()) }
    factory { ChangeCommentAction(get()) }
    factory { DeleteCommentAction(get()) }
    factory { SendCommentAction(get()) }
    factory { Notifier(get(), get(), get(), get(), get()) }
    // The preview's PDF files (DocumentLoader through the repository's getDocumentId and downloadDocument).
    factory { PdfLoader(get()) }
    // eGov signing: ServiceDefinition kinds 11 (ErrorHandler: the deep-link and route APIs) and 15.
    factory { ErrorHandler(get(), get()) }
    factory { EgovSigner(get()) }
    // The document preview's screen (ServiceDefinition kind 20).
    factory { PreviewDocumentScreen() }
}
