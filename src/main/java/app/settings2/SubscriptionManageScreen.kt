package app.settings2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp

/**
 * The subscription management screen (BillingSubscriptionManageScreenRoute, Destinations kind 20),
 * where the settings and home send a premium licence bought in the store (PaywallStatus.Subscribed):
 * its button opens the store's page managing this app's subscription.
 */
@Composable
fun SubscriptionManageScreen() {
    val uriHandler = LocalUriHandler.current
    val packageName = LocalContext.current.packageName
    Column(
        modifier = Modifier.fillMaxSize().systemBarsPadding().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text("Subscription")
        Button(
            onClick = { uriHandler.openUri("https://play.google.com/store/account/subscriptions?package=$packageName") },
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text("Manage")
        }
    }
}
