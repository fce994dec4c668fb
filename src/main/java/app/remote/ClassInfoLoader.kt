/*
 * Runs fetchPatient for one classType on Dispatchers.IO and hands whatever the flow emits to
 * ClassTreeResponseHandler, which also receives the classType.
 */
package app.remote

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import app.net.ApiRepository
import app.net.fetchPatient

class ClassInfoLoader(private val viewModel: AuthViewModel, private val repository: ApiRepository, private val classType: String)
    : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val token = viewModel.userDataSource.getToken()
        // The token is read on the caller's dispatcher before the flow starts. ErrorEmitter, given
        // 12, covers onStart and the fetch but not the collector.
        flow { fetchPatient(repository, token, classType) }.flowOn(Dispatchers.IO).
        onStart (ResultEmitter(viewModel)).
        catch (ErrorEmitter(12, viewModel)).
        collect(ClassTreeResponseHandler(viewModel, classType))
    }
}
