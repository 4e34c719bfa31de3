// Adapter: the failure case of kotlin.Result under the third name the code uses.
package unnamed

typealias ResultFailure = FailureResult
