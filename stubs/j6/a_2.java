// Stand-in for the Google Mobile Ads SDK's AdapterStatus (not served): a() is the state, 2 = READY.
package j6;

public class a_2 {
    private final int state;

    public a_2(int state) {
        this.state = state;
    }

    public int a() {
        return state;
    }
}
