/*
 * Renders one profile header row: a tappable left area with a 40dp circular avatar, an optional
 * verify badge, a one-line title and an optional info/time subline, plus an optional outlined
 * follow pill on the right. Every value shown comes from DQXProfileViewInput, and taps are passed
 * only to onProfileTap and onFollowTap. Both tap targets set indication to null, so a press draws
 * no ripple or highlight. The only state the composable holds is the remembered interaction source
 * for each clickable.
 */
package org.example.hero.dqxprofileview

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import core.designsystem.components.text.TextStyles
import core.designsystem.theme.LocalAppColors
import renletec.composeapp.generated.resources.Res
import renletec.composeapp.generated.resources.img_placeholder_associtaion
import renletec.composeapp.generated.resources.img_plus
import renletec.composeapp.generated.resources.img_user_placeholder
import renletec.composeapp.generated.resources.img_verify_badge
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

/**
 * The caller's modifier is applied only to the outer row, with fillMaxWidth chained after it, so
 * the row always spans the width of its parent.
 */
@Composable
fun DQXProfileView(
    input: DQXProfileViewInput,
    onProfileTap: () -> Unit,
    onFollowTap: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppColors.current

    // Only the left group has weight 1f, so the follow pill keeps its natural width and the
    // profile area takes whatever width is left over.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // LEFT: AVATAR + TEXT COLUMN
        Row(
            modifier = Modifier
                .weight(1f)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                ) { onProfileTap() },
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // AVATAR or CHANNEL IMAGE + VERIFY BADGE
            Box(modifier = Modifier.size(40.dp)) {

                // The isChannel flag picks one drawable. That drawable is used when there is no
                // URL, and also as the loading and error image for the remote load.
                val placeholder: DrawableResource =
                    if (input.isChannel) {
                        Res.drawable.img_placeholder_associtaion
                    } else {
                        Res.drawable.img_user_placeholder
                    }

                val url = input.userImageUrl
                // A null URL and an empty URL both skip the network load and draw the local
                // placeholder directly.
                if (url.isNullOrEmpty()) {
                    Image(
                        painter = painterResource(placeholder),
                        contentDescription = null,
                        modifier = Modifier
                            .size(40.dp)
                            .clip(CircleShape),
                        contentScale = ContentScale.Crop,
                    )
                } else {
                    // Because the placeholder and error painters are the same drawable, the avatar
                    // slot shows that image while loading and after a failed load, never an empty
                    // circle.
                    AsyncImage(
                        model = url,
                        contentDescription = null,
                        modifier = Modifier
                            .size(40.dp)
                            .clip(CircleShape),
                        placeholder = painterResource(placeholder),
                        error = painterResource(placeholder),
                        contentScale = ContentScale.Crop,
                    )
                }

                // The badge is declared after the avatar, so it is drawn on top of it, pinned to
                // the bottom-end corner of the 40dp box. Only an exact true value shows it.
                if (input.showVerifyBadge == true) {
                    Image(
                        painter = painterResource(Res.drawable.img_verify_badge),
                        contentDescription = null,
                        modifier = Modifier
                            .size(12.dp)
                            .align(Alignment.BottomEnd),
                    )
                }
            }

            // VERTICAL LABELS
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The title is clamped to one line with an ellipsis, so a long name cannot change
                // the row's height.
                Text(
                    text = input.title,
                    style = TextStyles.smallBold.copy(color = colors.primaryWhite),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )

                // The 4dp spacer and the subline appear only when at least one of info or time is
                // non-empty. Otherwise the title stands alone with no gap below it.
                if (input.info.isNotEmpty() || input.time.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(4.dp))

                    val smallStyle = TextStyles.superSmall.copy(color = colors.brightGray)

                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        if (input.info.isNotEmpty()) {
                            // weight(1f, fill = false) lets a long info string shrink and
                            // ellipsize while the time text keeps its full width. A short info
                            // string still takes only the width it needs.
                            Text(
                                text = input.info,
                                modifier = Modifier.weight(1f, fill = false),
                                style = smallStyle,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                            )
                        }

                        // The bullet separator is added only when info is also shown. For example,
                        // info "Tokyo" with time "2h" renders "Tokyo • 2h", while an empty info
                        // renders just "2h".
                        if (input.time.isNotEmpty()) {
                            Text(
                                text = if (input.info.isNotEmpty())
                                    " \u2022 ${input.time}"
                                else
                                    input.time,
                                style = smallStyle,
                                maxLines = 1,
                            )
                        }
                    }
                }
            }
        }

        // RIGHT: FOLLOW BUTTON
        if (input.showFollowButton) {
            // The modifier order matters here: clip and border apply to the full 24dp pill, and
            // clickable comes before padding, so the horizontal padding is part of the tap area.
            Row(
                modifier = Modifier
                    .height(24.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .border(1.dp, colors.primaryWhite, RoundedCornerShape(12.dp))
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                    ) { onFollowTap() }
                    .padding(horizontal = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(Res.drawable.img_plus),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                )
                // The button label has no maxLines or overflow setting, so a long btnTitle is not
                // clamped to one line.
                Text(
                    text = input.btnTitle,
                    style = TextStyles.superSmall.copy(color = colors.primaryWhite),
                )
            }
        }
    }
}
