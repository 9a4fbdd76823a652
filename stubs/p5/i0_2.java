// Stand-in for androidx.work.WorkRequest (shrunk p5.i0_2, as OneTimeWorkRequest.Builder builds it): holds the
// real request.
package p5;

import androidx.work.WorkRequest;

public class i0_2 {
    public final WorkRequest request;

    public i0_2(WorkRequest request) {
        this.request = request;
    }
}
