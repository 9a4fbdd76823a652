// Stand-in for androidx.lifecycle.MutableLiveData under its shrunk name: h(value) posts the value, j(value) sets it.
package androidx.lifecycle;

public class y0_2 extends MutableLiveData<Object> {
    public y0_2() {
        super();
    }

    public y0_2(Object value) {
        super(value);
    }

    public void h(Object value) {
        postValue(value);
    }

    public void j(Object value) {
        setValue(value);
    }
}
