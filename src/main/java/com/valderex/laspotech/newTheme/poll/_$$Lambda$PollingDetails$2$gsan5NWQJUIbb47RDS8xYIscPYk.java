/*
 * Option-click listener for the vote options list: the clicked option's id becomes the fragment's
 * pollId and the adapter is told the new selected position, so pollId always matches the last
 * option tapped.
 */
package com.valderex.laspotech.newTheme.poll;

import com.valderex.laspotech.adapter.TextViewAdapter;
import com.valderex.laspotech.networkResponce.VotingOptionResponse;

public final class _$$Lambda$PollingDetails$2$gsan5NWQJUIbb47RDS8xYIscPYk implements TextViewAdapter.PollInterface {
    public final PollingDetails$2 owner;

    public _$$Lambda$PollingDetails$2$gsan5NWQJUIbb47RDS8xYIscPYk(PollingDetails$2 pollingDetails$2) {
        this.owner = pollingDetails$2;
    }

    @Override
    public final void click(VotingOptionResponse.Option option, int position) {
        this.owner.outer.pollId = option.getVotingOptionId();
        this.owner.outer.textViewAdapter.update(position);
    }
}
