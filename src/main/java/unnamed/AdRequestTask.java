/*
 * Runs one of two jobs as a Callable, chosen by state, which each constructor fixes: 0 for the
 * loader constructor, 1 for the AppRecordTask one. In state 0 it reads request info, a JSON object
 * and settings from three pending results, then chains the ad request through the pipeline stages:
 * prepare HTTP request, proxy call, pre-processing, normalizing in a script function, and a final
 * transform with a callback, returning the last pending result. In state 1 it stores an app record
 * built from three strings in the service's database. The fields are typed Object so that either
 * set of values fits; each branch casts them back.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

public final class AdRequestTask
    implements Callable
{

    /**
     * 0 selects the ad request pipeline; any other value selects the database write.
     */
    public final int state;
    public final Object loader;
    public final Object signalsFuture;
    public final Object jsonFuture;
    public final Object configFuture;

    public AdRequestTask(AppRecordTask task, String s, String s1, String s2)
    {
        state = 1;
        // In state 1 the field names do not match their contents: configFuture holds the task and
        // the other three fields hold the three strings in argument order.
        configFuture = task;
        loader = s;
        signalsFuture = s1;
        jsonFuture = s2;
    }

    public AdRequestTask(AdResponseLoader loader1, PendingResult signalsFuture1, PendingResult jsonFuture1, PendingResult configFuture1)
    {
        state = 0;
        loader = loader1;
        signalsFuture = signalsFuture1;
        jsonFuture = jsonFuture1;
        configFuture = configFuture1;
    }

    @Override
    public final Object call()
        throws InterruptedException, ExecutionException
    {
        switch(state)
        {
        case 0:
            AdResponseLoader responseLoader = (AdResponseLoader)loader;
            PendingResult signals = (PendingResult)signalsFuture;
            PendingResult json = (PendingResult)jsonFuture;
            PendingResult config = (PendingResult)configFuture;
            ResponsePipeline pipeline = responseLoader.pipeline;
            // All three inputs are read before the listener is told of the request and before any
            // stage is built.
            AdRequestInfo requestInfo = (AdRequestInfo)signals.get();
            JSONObject jsonobject = (JSONObject)json.get();
            RequestSettings settings = (RequestSettings)config.get();
            pipeline.listener.onRequest(requestInfo);
            TraceSpan trace = TraceFactory.create(pipeline.context, 9);
            HttpRequestStep httpStep = new HttpRequestStep(requestInfo.requestData, pipeline.requestConfig, trace);
            // JSON and settings enter PREPARE_HTTP_REQUEST as an already completed result, pass
            // through the HTTP step, and RequestBuilderFunction then turns them into the request
            // on the pipeline's executor.
            PendingResult request = FutureChains.transformAsync(pipeline.stages.begin(PipelineStage.PREPARE_HTTP_REQUEST, FutureChains.completed(new HttpRequestInput(jsonobject, settings))).then(httpStep).build(), new RequestBuilderFunction(pipeline, requestInfo),
                    pipeline.executor);
            StageChain proxyChain = pipeline.stages.begin(PipelineStage.PROXY, request);
            ProxyClient proxy = pipeline.proxy;
            // The proxy stage's result is both saved on the pipeline as pendingResponse and used
            // as the input of the next chain.
            StageFuture response = pipeline.pendingResponse = proxyChain.thenAsync(new ProxyFunction(proxy, 1)).build();
            JsFunction normalize = AdServices.instance.engineFactory.obtain(pipeline.context, pipeline.versionInfo, pipeline.engineConfig).getFunction("google.afma.response.normalize", RequestSerializer.INSTANCE, ResponseDeserializer.INSTANCE);
            // The response is paired again with the original JSON and settings (PairFunction mode
            // 6), passed through the normalize function and finally mapped by PipelineFunction on
            // the executor.
            PendingResult result = FutureChains.transform(pipeline.stages.begin(PipelineStage.PRE_PROCESS, response).then(new PairFunction(jsonobject, settings, 6)).thenAsync(normalize).build(), new PipelineFunction(pipeline, 2), pipeline.executor);
            // The callback is attached to the same result that is returned, so it sees the outcome
            // the caller receives.
            FutureChains.addCallback(result, new PipelineCallback(pipeline, 6), pipeline.executor);
            return result;

        default:
            AppRecordTask task = (AppRecordTask)configFuture;
            // The service is initialized before its database field is read and checked.
            task.service.ensureInitialized();
            AppDatabase database = ((AppRecordTask)configFuture).service.database;
            Checks.checkInitialized(database);
            // The strings are passed to storeApp in the order the constructor received them.
            return database.storeApp((String)loader, (String)signalsFuture, (String)jsonFuture);
        }
    }

}
