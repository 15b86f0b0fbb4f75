// Stand-in for the app's backend server, which cannot be had here: the event report endpoint.
package backend;

/** appReport: keeps each event for tests to read (BackendServer.backend().events()). */
final class ReportApi {
    private ReportApi() {
    }

    static void register(Router router) {
        router.plain("report/v2/app/appReport", ReportApi::appReport);
    }

    /** Plain JSON event in, plain {"code":"SUCCESS"} out. */
    static Reply appReport(Call call) {
        if (call.json == null) return Reply.fail("event is not a JSON object");
        call.backend.addEvent(call.json);
        return Reply.of("SUCCESS", null, null);
    }
}
