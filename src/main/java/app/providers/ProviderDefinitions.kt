package app.providers

import app.contact.usecase.FormatContactUseCase
import app.contact.usecase.GetContactUseCase
import app.contact.usecase.SaveContactUseCase
import app.contact.usecase.ValidateEmailUseCase
import app.contact.usecase.ValidatePhoneUseCase
import app.feedback.FeedbackRepository
import app.feedback.usecase.SendFeedbackUseCase
import app.survey.SurveyRepository
import app.survey.usecase.GetSurveyUseCase
import app.survey.usecase.SkipSurveyUseCase
import app.survey.usecase.SubmitSurveyUseCase
import com.cyvinor.realtors.core.worker_media_ingest.worker.MediaIngestionWorker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Merged Koin definition lambdas (`Scope.(ParametersHolder) -> T`) of the modules
 * app/di5/DiModuleDefinitions fills, the body picked by [id]. Each body resolves the constructor
 * arguments of its type from the scope.
 *
 * - 2, 3: SendFeedbackUseCase and the feedback repository (DiModuleDefinitions 11)
 * - 6-9: the survey use cases and repository (DiModuleDefinitions 13)
 * - 15-19: the contact use cases (DiModuleDefinitions 27)
 * - 21: the media ingestion worker, its WorkerParameters from the parameters (DiModuleDefinitions
 *   else branch, through app/koin/CoreModules)
 */
class ProviderDefinitions(val id: Int) : Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        val scope = p1
        return when (id) {
            2 -> SendFeedbackUseCase(scope.get())
            3 -> FeedbackRepository()
            6 -> GetSurveyUseCase(scope.get())
            7 -> SubmitSurveyUseCase(scope.get())
            8 -> SkipSurveyUseCase(scope.get())
            9 -> SurveyRepository()
            15 -> GetContactUseCase(scope.get())
            16 -> SaveContactUseCase(scope.get())
            17 -> ValidateEmailUseCase(scope.get())
            18 -> ValidatePhoneUseCase(scope.get())
            19 -> FormatContactUseCase(scope.get())
            21 -> MediaIngestionWorker(scope.get(), p2.get(), scope.get(), scope.get(), scope.get())
            else -> throw IllegalStateException("ProviderDefinitions: no definition $id")
        }
    }
}
