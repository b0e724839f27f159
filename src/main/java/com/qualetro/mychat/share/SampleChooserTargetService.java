package com.qualetro.mychat.share;

import android.content.ComponentName;
import android.content.IntentFilter;
import android.graphics.drawable.Icon;
import android.os.Bundle;
import android.service.chooser.ChooserTarget;
import android.service.chooser.ChooserTargetService;

import androidx.annotation.RequiresApi;

import java.util.ArrayList;
import java.util.List;

/**
 * ChooserTargetService exists from API 23, hence the annotation.
 */
@RequiresApi(api = 23)
public class SampleChooserTargetService
        extends ChooserTargetService {

    public static final String TAG = "SampleChooserTargetService";

    @Override
    public List<ChooserTarget> onGetChooserTargets(ComponentName targetActivityName,
                                                   IntentFilter matchedFilter) {
        targetActivityName.getPackageName();

        List<ChooserTarget> targets = new ArrayList<>();

        // Adds one target per entry in Contact.CONTACTS. The loop index is used as the contact id,
        // so byId must accept 0 to length-1.
        for (int i = 0; i < Contact.CONTACTS.length; i++) {
            Contact contact = Contact.byId(i);
            Bundle bundle = new Bundle();
            // The id travels in the target's intent extras under "contact_id".
            bundle.putInt("contact_id", i);
            ChooserTarget target = new ChooserTarget(contact.getName(),
                    Icon.createWithResource(this, contact.getIcon()),
                    0.5f, /*score*/
                    targetActivityName, bundle);

            targets.add(target);
        }
        return targets;
    }
}
