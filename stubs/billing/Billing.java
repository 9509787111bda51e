/*
 * Stand-in for the app store's billing service, which is not rebuilt here:
 * every purchase answers unpaid unless a test's own call to setPaid says otherwise.
 */
package billing;

public class Billing {

    private boolean paid;

    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public boolean buy() {
        return paid;
    }
}
