package com.quarero.mobile.renletec.feature.newsfeed.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.quarero.mobile.renletec.feature.newsfeed.data.model.NewsItem

/**
 * One article: title, authors, then journal and date. A tap hands the article's PubMed link to
 * [onClick].
 */
@Composable
fun NewsItemCard(item: NewsItem, onClick: (String) -> Unit, modifier: Modifier = Modifier) {
    Card(
        onClick = { onClick(item.pubmedUrl) },
        modifier = modifier.fillMaxWidth(),
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Text(
                text = item.title,
                style = MaterialTheme.typography.titleSmall,
                fontWeight = FontWeight.SemiBold,
            )
            if (item.authors.isNotEmpty()) {
                Text(
                    text = item.authors.joinToString(", "),
                    style = MaterialTheme.typography.bodySmall,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            Text(
                text = listOf(item.journal, item.pubDate).filter { it.isNotBlank() }.joinToString(" · "),
                style = MaterialTheme.typography.labelSmall,
            )
        }
    }
}
