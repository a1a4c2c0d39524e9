/*
 * Orders ProductDomainModel objects by monthly property credit, ascending; compareValues places
 * null credits before any non-null credit.
 */
package app.paywall;

import java.util.Comparator;

import billing.ProductDomainModel;

public final class ScoreComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((ProductDomainModel) obj).getMonthlyPropertyCredit(), ((ProductDomainModel) obj2).getMonthlyPropertyCredit());
    }
}
