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
import app.di.ServiceDefinition
import org.koin.core.definition.Definition
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import logging.AppLogger
import org.koin.dsl.module
import remoteconfig.RemoteConfigService
import remoteconfig.RemoteConfigServiceImpl
import remote.CommentRemoteSource

/** What MainRootActivity resolves beyond the login feature's holders (the lists' and the preview's repositories). */
@Suppress("UNCHECKED_CAST")
val mainModule = module {
    single<RemoteConfigService> { RemoteConfigServiceImpl(FirebaseRemoteConfig.getInstance()) }
    single { AppLogger() }
    factory { DocumentRepository(get()) }
    factory(definition = ServiceDefinition(2, 8) as Definition<WorkflowRepository>)
    factory(definition = ServiceDefinition(2, 9) as Definition<WorkflowMapper>)
    // The preview's comments: ServiceDefinition kinds 12 (CommentRemoteSource), 3 to 7 (the
    // actions) and 16 (Notifier).
    factory(definition = ServiceDefinition(2, 12) as Definition<CommentRemoteSource>)
    factory(definition = ServiceDefinition(2, 3) as Definition<LoadCommentsAction>)
    factory(definition = ServiceDefinition(2, 4) as Definition<DownloadFileAction>)
    factory(definition = ServiceDefinition(2, 5) as Definition<ChangeCommentAction>)
    factory(definition = ServiceDefinition(2, 6) as Definition<DeleteCommentAction>)
    factory(definition = ServiceDefinition(2, 7) as Definition<SendCommentAction>)
    factory(definition = ServiceDefinition(2, 16) as Definition<Notifier>)
    // The preview's PDF files (DocumentLoader through the repository's getDocumentId and downloadDocument).
    factory { PdfLoader(get()) }
    // eGov signing: ServiceDefinition kinds 11 (ErrorHandler: the deep-link and route APIs) and 15.
    factory(definition = ServiceDefinition(2, 11) as Definition<ErrorHandler>)
    factory(definition = ServiceDefinition(2, 15) as Definition<EgovSigner>)
    // The document preview's screen (ServiceDefinition kind 20).
    factory(definition = ServiceDefinition(2, 20) as Definition<PreviewDocumentScreen>)
}
